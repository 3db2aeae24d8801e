package network;

import retrofit2.Response;

// Callback là một interface dùng để xử lý kết quả của một cuộc gọi API.
// Nó được sử dụng để xử lý phản hồi hay lỗi của yêu cầu HTTP.
public interface Callback<T> {
    /**
     * T is the body type of the Response passed here.
     */
    void onResponse(Call<T> call, Response<T> response); // được gọi khi có phản hồi từ API.
    void onFailure(Call<T> call, Throwable t); // được gọi khi yêu cầu gặp lỗi.
}

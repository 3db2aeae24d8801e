package network;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import retrofit2.Response;

// Được dùng để nhận kết quả từ cuộc gọi mạng.
public final class ContinuationCallback implements Callback<Object> {
    // Biến continuation được sử dụng như một "trái tim" để tiếp tục thực hiện hàm khi có kết quả từ mạng.
    public final Continuation continuation; // <phản hồi>

    public ContinuationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    /**
     * The failure is wrapped in a failure Result, so the waiting code resumes with t as its
     * exception.
     */
    @Override
    // Được gọi khi yêu cầu thất bại.
    public void onFailure(Call<Object> call, Throwable t) {
        // Gói lỗi vào Result để coroutine tiếp tục với ngoại lệ này.
        continuation.resumeWith(ResultKt.createFailure(t));
    }

    @Override
    // Được gọi khi có phản hồi từ máy chủ.
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Tiếp tục thực hiện phần còn lại của hàm bằng cách sử dụng phản hồi (response) làm kết quả.
        continuation.resumeWith(response);
    }
}

package network;

import okhttp3.Request;

/**
 * Extends Cloneable so that clone() can be public and return Call<T>.
 */
public interface Call<T> extends Cloneable {
    Request request(); // Yêu cầu API
    void enqueue(Callback<T> callback); // Phương thức bất đồng bộ
    void cancel(); // Hủy yêu cầu
    boolean isCanceled(); // Đang bị hủy không
    Call<T> clone();
}

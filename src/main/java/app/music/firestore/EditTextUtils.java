package app.music.firestore;

import android.widget.EditText;

public final class EditTextUtils
{
    /**
     * Nhận giá trị văn bản từ một trường nhập.
     *
     * @param editText Trường nhập văn bản.
     * @return Chuỗi văn bản đã được loại bỏ khoảng trắng ở đầu và cuối.
     */
    public static String getTrimmedText(EditText editText) {
        // Leading and trailing whitespace is removed, so a field holding only spaces returns an
        // empty string.
        return editText.getText().toString().trim();
    }
}

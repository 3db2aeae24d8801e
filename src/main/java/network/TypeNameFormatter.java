package network;

public final class TypeNameFormatter {

    /**
     * Nối tên vào sb theo định dạng:
     * <code>Type.getSimpleName()</code> + <code>prefix</code> + <code>Type.getSimpleName()</code> + <code>suffix</code>
     *
     * @param type Lớp.
     * @param sb Đối tượng StringBuilder được sử dụng để tạo tên.
     * @param prefix Chuỗi chèn giữa hai lần tên lớp.
     * @param suffix Hậu tố cho tên.
     * @return Toàn bộ nội dung của sb sau khi nối.
     */
    public static String appendTypeName(Class<?> type, StringBuilder sb, String prefix, String suffix) {
        // The simple name is written twice into sb, which keeps its earlier text. Example: an
        // empty sb, type String, prefix "-", suffix "!" gives "String-String!".
        sb.append(type.getSimpleName());
        sb.append(prefix);
        sb.append(type.getSimpleName());
        sb.append(suffix);

        return sb.toString();
    }
}

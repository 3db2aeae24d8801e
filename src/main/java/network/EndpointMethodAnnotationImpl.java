package network;

import app.webview.StringBuilders;

import java.lang.annotation.Annotation;

// Lớp này giúp bạn nhận được thông tin về annotation và so sánh giữa các instance một cách đơn giản.
public final class EndpointMethodAnnotationImpl implements EndpointMethod {
    // instance: Một instance của EndpointMethodAnnotationImpl dùng để đại diện cho chú thích @EndpointMethod.
    public static final EndpointMethod instance = new EndpointMethodAnnotationImpl();

    @Override
    public Class<? extends Annotation> annotationType() {
        return EndpointMethod.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any EndpointMethod instance, because an annotation with no members is equal by
        // type alone.
        return o instanceof EndpointMethod;
    }

    @Override
    public int hashCode() {
        // The Annotation hash is a sum over members, and with none it is 0.
        return 0;
    }

    @Override
    public String toString() {
        return StringBuilders.builderOf("@") // Bắt đầu xây dựng chuỗi với ký tự "@" để nó giống cách viết chú thích trong mã Java.
                .append(EndpointMethod.class.getName()) // tên đầy đủ của lớp chú thích.
                .append("()").toString();
    }
}

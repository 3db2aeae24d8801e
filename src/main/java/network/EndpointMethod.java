package network;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker with no members; RUNTIME retention lets reflection see it on methods.
 */
@Documented // Chỉ định rằng anotation này sẽ được bao gồm trong tài liệu JavaDoc
@Retention(RetentionPolicy.RUNTIME) // Anotation này sẽ được giữ lại để tra cứu thông qua reflection tại thời gian chạy
@Target(ElementType.METHOD) // Anotation này chỉ có thể áp dụng cho các phương thức
public @interface EndpointMethod {
}

/*
 * Pairs a reflected method with a read-only view of a parameter list, printed as declaring class,
 * method name and list.
 */
package network;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ServiceMethodInfo {
	public final Method method;
	public final List<?> parameters;

	public ServiceMethodInfo(Method method, List<?> parameters) {
		this.method = method;
		this.parameters = Collections.unmodifiableList(parameters);
	}

	@Override
	public String toString() {
		// For example, method get in network.Api with parameters [1, 2] prints "network.Api.get()
		// [1, 2]".
		return String.format(
				"%s.%s() %s",
				method.getDeclaringClass().getName(),
				method.getName(),
				parameters);
	}
}

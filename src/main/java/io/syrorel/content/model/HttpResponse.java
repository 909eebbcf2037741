/*
 * Mutable holder for a response's integer code, typed object and string body, which default to 0,
 * null and empty.
 */
package io.syrorel.content.model;

public class HttpResponse<T> {

	public int responseCode = 0;
	public T responseObj = null;
	public String responseStr = "";

}

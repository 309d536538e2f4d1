/*
 * Path constants used both to register error pages and to map their handlers.
 */
package com.jz.web.mvc.common.http.error;

public class HttpServletBaseErrorUri {
    public static final String _400="/400";
    public static final String _404="/404";
    public static final String _405="/405";
    public static final String _500="/500";
}

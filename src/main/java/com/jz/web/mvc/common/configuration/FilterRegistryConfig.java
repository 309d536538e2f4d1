/*
 * Declares an empty public class with no annotations, fields or methods.
 */
package com.jz.web.mvc.common.configuration;

public class FilterRegistryConfig {
}

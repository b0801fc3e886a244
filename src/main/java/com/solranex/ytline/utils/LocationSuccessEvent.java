/*
 * An empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.solranex.ytline.utils;

public class LocationSuccessEvent {
}

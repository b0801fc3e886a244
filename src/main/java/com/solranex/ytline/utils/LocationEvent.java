package com.solranex.ytline.utils;

/**
 * Asks for a fresh location. Has no fields.
 */
public class LocationEvent {
}

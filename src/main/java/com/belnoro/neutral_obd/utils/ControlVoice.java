/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.belnoro.neutral_obd.utils;

public class ControlVoice {
}

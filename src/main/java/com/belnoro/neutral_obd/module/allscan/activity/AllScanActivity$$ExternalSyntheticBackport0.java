/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.belnoro.neutral_obd.module.allscan.activity;

public final class AllScanActivity$$ExternalSyntheticBackport0 {
}

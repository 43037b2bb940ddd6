package com.belnoro.neutral_obd.module.menu.bean;

/**
 * Told by the settings screens when the unit, the language or the search engine changes.
 */
public interface OnMenuChangeListener {

    void onUnitChangeListener();

    void onLanguageChangeListener();

    void onSearchChangeListener();
}

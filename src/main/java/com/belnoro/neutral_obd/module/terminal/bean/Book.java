package com.belnoro.neutral_obd.module.terminal.bean;

/**
 * One command of the terminal's history bar. The history is stored as a JSON list under
 * "keyhistory", so the name field is what is kept.
 */
public class Book {

    private String name;

    public Book(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

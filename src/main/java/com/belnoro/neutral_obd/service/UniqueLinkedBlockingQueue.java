package com.belnoro.neutral_obd.service;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A LinkedBlockingQueue that holds an element at most once: add refuses an element equal to one
 * already queued and returns false, so a command asked for again before it is sent goes out once.
 */
public class UniqueLinkedBlockingQueue<E> extends LinkedBlockingQueue<E> {

    @Override
    public synchronized boolean add(E e) {
        if (contains(e)) {
            return false;
        }
        return super.add(e);
    }
}

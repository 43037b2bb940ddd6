package com.belnoro.neutral_obd.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A command asked for again while it still waits in the queue is sent once. */
public class UniqueLinkedBlockingQueueTest {

    @Test
    public void refusesAnElementItAlreadyHolds() throws InterruptedException {
        UniqueLinkedBlockingQueue<String> queue = new UniqueLinkedBlockingQueue<>();
        assertTrue(queue.add("010D"));
        assertTrue(queue.add("010C"));
        assertFalse(queue.add(new String("010D")));
        assertEquals(2, queue.size());

        assertEquals("010D", queue.take());
        assertTrue(queue.add("010D"));
        assertEquals(2, queue.size());
    }
}

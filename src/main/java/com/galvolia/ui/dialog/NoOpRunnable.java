/*
 * Supplies a Runnable whose run method does nothing when called.
 */
package com.galvolia.ui.dialog;

class NoOpRunnable implements Runnable {

    @Override
    public void run() {

    }
}

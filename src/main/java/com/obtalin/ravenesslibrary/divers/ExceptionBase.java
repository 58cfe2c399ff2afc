/*
 * Checked exception that keeps only the message given to its one constructor.
 */
package com.obtalin.ravenesslibrary.divers;

public class ExceptionBase extends Exception {
    public ExceptionBase(String message) {
        super(message);
    }
}

/*
 * Checked exception carrying a failure description as its only message.
 */
package com.dingtalk.open.client.common;

public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}

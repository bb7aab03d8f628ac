/*
 * Memberless marker annotation; default class retention hides it from runtime reflection.
 */
package com.dingtalk.open.client.common;

public @interface OpenService {
}

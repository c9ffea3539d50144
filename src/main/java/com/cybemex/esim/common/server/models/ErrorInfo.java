/*
 * Empty model type with no fields or methods of its own.
 */
package com.cybemex.esim.common.server.models;

public class ErrorInfo {
}

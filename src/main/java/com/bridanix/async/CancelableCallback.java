/*
 * An abstract generic class with no fields or methods, parameterized by T.
 */
package com.bridanix.async;

public abstract class CancelableCallback<T> {
}

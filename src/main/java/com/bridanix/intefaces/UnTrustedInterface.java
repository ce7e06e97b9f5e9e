/*
 * Empty interface: an implementer has no methods to provide.
 */
package com.bridanix.intefaces;

public interface UnTrustedInterface {
}

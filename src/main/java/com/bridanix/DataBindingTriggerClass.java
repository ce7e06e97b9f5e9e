package com.bridanix;

/**
 * Empty class used to trigger data binding code generation.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

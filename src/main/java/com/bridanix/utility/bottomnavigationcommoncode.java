package com.bridanix.utility;

/** Placeholder type of an unused field in ProductListFragment. */
public class bottomnavigationcommoncode {
}

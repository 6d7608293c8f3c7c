/*
 * Empty public class: no fields, methods or constructors beyond the default.
 */
package com.elnetec.szbsgd;

public class DataBindingTriggerClass {
}

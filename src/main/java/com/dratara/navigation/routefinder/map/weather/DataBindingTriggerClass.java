/*
 * Empty class with no members; it holds no state and runs nothing.
 */
package com.dratara.navigation.routefinder.map.weather;

public class DataBindingTriggerClass {
}

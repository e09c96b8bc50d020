/*
 * Empty final class that declares no fields, methods or behaviour of its own.
 */
package com.dratara.navigation.routefinder.map.weather;

public final class Applications_ComponentTreeDeps {
}

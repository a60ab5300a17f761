/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.jalvivex.core.managers;

public class CommandManager
{
}

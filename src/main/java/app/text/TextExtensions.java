/*
 * Public text-helper type that declares no members of its own beyond what it inherits from
 * StringSlicing.
 */
package app.text;

public abstract class TextExtensions extends StringSlicing {}

/*
 * An empty final class with no members.
 */
package com.belvalin.core.text;

public final class InputRulesStub
{
}

/*
 * Declares a checked exception that adds nothing to Exception itself.
 */
package app.lesson;

public final class AiRequestException extends Exception {
}

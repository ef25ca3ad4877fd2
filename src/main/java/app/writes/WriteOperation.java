/*
 * Kinds of write operation, with OPERATION_NOT_SET marking none chosen.
 */
package app.writes;

public enum WriteOperation
{
    UPDATE,
    DELETE,
    VERIFY,
    TRANSFORM,
    OPERATION_NOT_SET;
}

/*
 * Builds FieldPath messages, starting from the shared default instance and setting their one
 * string field.
 */
package app.writes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldPathBuilder extends GeneratedMessageLite.Builder<FieldPath, FieldPathBuilder> implements MessageLiteOrBuilder
{
    public FieldPathBuilder() { super(FieldPath.getDefaultInstance()); }

    public final void setFieldPath(String value)
    {
        copyOnWrite();
        // Throws NullPointerException if value is null.
        FieldPath.setFieldPath((FieldPath)this.instance, value);
    }
}

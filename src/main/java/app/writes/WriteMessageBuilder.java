/*
 * Builds WriteMessage instances field by field, starting from WriteMessage's default instance;
 * each setter mutates the builder's working copy through a static setter on WriteMessage.
 */
package app.writes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WriteMessageBuilder extends GeneratedMessageLite.Builder<WriteMessage, WriteMessageBuilder> implements MessageLiteOrBuilder
{
    public WriteMessageBuilder() { super(WriteMessage.getDefaultInstance()); }

    public final void setUpdate(DocumentUpdate value)
    {
        // Must precede the mutation: it replaces an already-built instance with a fresh copy, so
        // messages returned earlier by build() keep their values.
        copyOnWrite();
        WriteMessage.setUpdate((WriteMessage)this.instance, value);
    }

    public final void setTransform(TransformSpec value)
    {
        copyOnWrite();
        WriteMessage.setTransform((WriteMessage)this.instance, value);
    }

    public final void setDocumentName(String value)
    {
        copyOnWrite();
        WriteMessage.setDocumentName((WriteMessage)this.instance, value);
    }

    public final void setUpdateMask(UpdateMask value)
    {
        copyOnWrite();
        WriteMessage.setUpdateMask((WriteMessage)this.instance, value);
    }

    public final void setPrecondition(Precondition value)
    {
        copyOnWrite();
        WriteMessage.setPrecondition((WriteMessage)this.instance, value);
    }

    /**
     * Same copy-then-delegate pattern as every other setter here.
     */
    public final void setDatabase(String value)
    {
        copyOnWrite();
        WriteMessage.setDatabase((WriteMessage)this.instance, value);
    }
}

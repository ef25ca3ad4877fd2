package app.writes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One write: update 1, documentName 2, updateMask 3, precondition 4, database 5, transform 6.
 */
public final class WriteMessage extends GeneratedMessageLite<WriteMessage, WriteMessageBuilder> implements MessageLiteOrBuilder
{
    private DocumentUpdate update_;
    private String documentName_ = "";
    private UpdateMask updateMask_;
    private Precondition precondition_;
    private String database_ = "";
    private TransformSpec transform_;

    // Each setter rejects null with NullPointerException, like FieldPath.setFieldPath.
    public static void setUpdate(WriteMessage instance, DocumentUpdate value) { value.getClass(); instance.update_ = value; }
    public static void setDocumentName(WriteMessage instance, String value) { value.getClass(); instance.documentName_ = value; }
    public static void setUpdateMask(WriteMessage instance, UpdateMask value) { value.getClass(); instance.updateMask_ = value; }
    public static void setPrecondition(WriteMessage instance, Precondition value) { value.getClass(); instance.precondition_ = value; }
    public static void setDatabase(WriteMessage instance, String value) { value.getClass(); instance.database_ = value; }
    public static void setTransform(WriteMessage instance, TransformSpec value) { value.getClass(); instance.transform_ = value; }

    private static final WriteMessage DEFAULT_INSTANCE = new WriteMessage();
    static { GeneratedMessageLite.registerDefaultInstance(WriteMessage.class, DEFAULT_INSTANCE); }
    public static WriteMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    private static volatile Parser PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object arg0, Object arg1)
    {
        switch(op)
        {
            case NEW_MUTABLE_INSTANCE:
                return new WriteMessage();

            case NEW_BUILDER:
                return new WriteMessageBuilder();

            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = new Object[]{ "update_", "documentName_", "updateMask_", "precondition_", "database_", "transform_" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\t\u0004\t\u0005\u0208\u0006\t", objects);
            }

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
            {
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (WriteMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }
}

package app.writes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldPath extends GeneratedMessageLite<FieldPath, FieldPathBuilder> implements MessageLiteOrBuilder
{
    private String fieldPath_ = "";

    public final String getFieldPath() { return fieldPath_; }

    public static void setFieldPath(FieldPath instance, String value)
    {
        value.getClass();
        instance.fieldPath_ = value;
    }

    public static final int FIELD_PATH_FIELD_NUMBER = 2;

    public static FieldPath getDefault() { return DEFAULT_INSTANCE; }
    public static FieldPathBuilder newBuilder() { return (FieldPathBuilder)DEFAULT_INSTANCE.createBuilder(); }

    private static final FieldPath DEFAULT_INSTANCE = new FieldPath();
    static { GeneratedMessageLite.registerDefaultInstance(FieldPath.class, DEFAULT_INSTANCE); }
    public static FieldPath getDefaultInstance() { return DEFAULT_INSTANCE; }

    private static volatile Parser PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object arg0, Object arg1)
    {
        switch(op)
        {
            case NEW_MUTABLE_INSTANCE:
                return new FieldPath();

            case NEW_BUILDER:
                return new FieldPathBuilder();

            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = new Object[]{ "fieldPath_" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u0208", objects);
            }

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
            {
                // Parser is created lazily with double-checked locking
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (FieldPath.class)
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

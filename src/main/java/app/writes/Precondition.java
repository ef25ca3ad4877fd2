package app.writes;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The condition the document must meet for a write to apply.
 * WriteMessage carries it as a message field; it has no fields of its own here.
 */
public final class Precondition extends GeneratedMessageLite<Precondition, Precondition.Builder> implements MessageLiteOrBuilder
{
    public static final class Builder extends GeneratedMessageLite.Builder<Precondition, Builder> implements MessageLiteOrBuilder
    {
        public Builder() { super(DEFAULT_INSTANCE); }
    }

    private static final Precondition DEFAULT_INSTANCE = new Precondition();
    static { GeneratedMessageLite.registerDefaultInstance(Precondition.class, DEFAULT_INSTANCE); }
    public static Precondition getDefaultInstance() { return DEFAULT_INSTANCE; }

    private static volatile Parser PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object arg0, Object arg1)
    {
        switch(op)
        {
            case NEW_MUTABLE_INSTANCE:
                return new Precondition();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
            {
                Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (Precondition.class)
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

/*
 * Read access to a message's fields, returned as a raw List.
 */
package app.writes;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListHolderOrBuilder extends MessageLiteOrBuilder
{
    List getFieldsList();
}

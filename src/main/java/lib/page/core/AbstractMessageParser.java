/*
 * Turns protobuf-style encoded input, from a stream or a byte string, into messages. Each partial
 * parse reads through a ProtoInputStream and lets parsePartialFromCoded decode it. It then
 * requires the last tag read to be 0. Each full parse wraps a partial parse in checkInitialized,
 * which throws when the result is not initialized. Parse errors raised after decoding carry the
 * partly built message through setUnfinishedMessage.
 */
package lib.page.core;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageParser<MessageType extends LoaderSpec> implements ProtoParser<MessageType> {
    public static final ProtoExtensionRegistry EMPTY_REGISTRY = ProtoExtensionRegistry.getEmptyRegistry();

    /**
     * A null message passes through unchanged, so a delimited parse that finds the stream already
     * at its end returns null instead of throwing.
     */
    public final MessageType checkInitialized(MessageType message) throws ProtoParseException {
        if (message != null && !message.isInitialized()) {
            throw newUninitializedException(message).asParseException().setUnfinishedMessage(message);
        }
        return message;
    }

    /**
     * A message that is a PartialMessage builds its own exception; any other message gets a
     * generic builder wrapped around it.
     */
    public final UninitializedMessageBuilder newUninitializedException(MessageType message) {
        if (message instanceof PartialMessage) {
            return ((PartialMessage) message).newUninitializedMessageException();
        }
        return new UninitializedMessageBuilder(message);
    }

    @Override // lib.page.core.ProtoParser
    public MessageType parseFrom(InputStream input, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        return checkInitialized(parsePartialFrom(input, extensionRegistry));
    }

    @Override // lib.page.core.ProtoParser
    public MessageType parseDelimitedFrom(InputStream input, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        return checkInitialized(parsePartialDelimitedFrom(input, extensionRegistry));
    }

    @Override // lib.page.core.ProtoParser
    public MessageType parseFrom(ProtoByteString data, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        return checkInitialized(parsePartialFrom(data, extensionRegistry));
    }

    /**
     * A first read of -1 means the stream ended before any length prefix, and the method yields
     * null. Otherwise that byte begins the varint length, and the message is parsed from a stream
     * bounded by that length.
     */
    public MessageType parsePartialDelimitedFrom(InputStream input, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        int size;
        try {
            int read = input.read();
            if (read == -1) {
                return null;
            }
            size = ProtoInputStream.readRawVarint32(read, input);
        } catch (IOException e) {
            throw new ProtoParseException(e.getMessage());
        }
        return parsePartialFrom(new PartialMessage.PartialStreams.DelimitedInputStream(input, size), extensionRegistry);
    }

    public MessageType parsePartialFrom(InputStream input, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        ProtoInputStream codedInput = ProtoInputStream.newInstance(input);
        LoaderSpec message = (LoaderSpec) parsePartialFromCoded(codedInput, extensionRegistry);
        try {
            // A last tag other than 0 means the input did not end at a message boundary; the
            // rethrown error keeps the message decoded so far.
            codedInput.checkLastTagWas(0);
            return (MessageType) message;
        } catch (ProtoParseException e) {
            throw e.setUnfinishedMessage(message);
        }
    }

    public MessageType parsePartialFrom(ProtoByteString data, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        try {
            ProtoInputStream codedInput = data.newCodedInput();
            LoaderSpec message = (LoaderSpec) parsePartialFromCoded(codedInput, extensionRegistry);
            try {
                codedInput.checkLastTagWas(0);
                return (MessageType) message;
            } catch (ProtoParseException e) {
                throw e.setUnfinishedMessage(message);
            }
        } catch (ProtoParseException e2) {
            throw e2;
        }
    }
}

package messaging;

/** The message codec: encodes a message and decodes it back. */
public interface Codec extends t8.o_2 {
}

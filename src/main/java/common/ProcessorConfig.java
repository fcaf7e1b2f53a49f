package common;

/** Audio processor settings of a media track. */
public final class ProcessorConfig {
}

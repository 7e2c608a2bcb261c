/*
 * Stateless encoder reached through the shared instance; each field descriptor holds an
 * unmodifiable property map keyed by FieldTag.class, with tag 1 for startMs and tag 2 for endMs.
 */
package app.core;

import java.io.IOException;

/**
 * Encodes a time range as its startMs and endMs fields.
 */
public final class TimeRangeEncoder implements ValueEncoder {
  public static final TimeRangeEncoder instance = new TimeRangeEncoder();

  public static final EncodedField startMsField =
          new EncodedField(
                  "startMs",
                  Interpolator.unmodifiable(
                          Interpolator.propertyMap(
                                  FieldTag.class,
                                  new FieldTagImpl(1))));

  public static final EncodedField endMsField =
          new EncodedField(
                  "endMs",
                  Interpolator.unmodifiable(
                          Interpolator.propertyMap(
                                  FieldTag.class,
                                  new FieldTagImpl(2))));

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
  	// obj must be a TimeRange and the context an EncoderContext, or the casts throw; start is
  	// written before end.
  	final TimeRange range = (TimeRange)obj;
    EncoderContext encoder = (EncoderContext) objectEncoderContext;
    encoder.add(startMsField, range.start);
    encoder.add(endMsField, range.end);
  }
}

/*
 * Parses a point from a JSON object into one of two forms. It is either a keyframed value under k,
 * or separate animatable x and y floats joined into a SplitPointValue. parseShape walks the keys,
 * and parseShapeList reads k either as an array of keyframes, sorted afterward, or as one static
 * value.
 */
package app.core;

import java.util.ArrayList;

public abstract class PointValueParser {
   public static final NameOptions KEYS = NameOptions.of("k", "x", "y");

   public static PointValue parseShape(JsonTokenReader reader, Composition composition) {
      reader.beginObject();
      KeyframedPointValue shapes = null;
      FloatValue y = null;
      boolean closed = false;
      FloatValue x = null;

      while(reader.peek() != 4) {
         // keyIndex 0, 1 and 2 follow the order k, x, y in KEYS. For any other key, both the name
         // and the value are skipped.
         int keyIndex = reader.selectName(KEYS);
         if (keyIndex != 0) {
            if (keyIndex != 1) {
               if (keyIndex != 2) {
                  reader.skipName();
                  reader.skipValue();
               } else if (reader.peek() != 6) {
                  y = FloatValueParser.parseAnimatable(reader, composition, true);
               } else {
                  reader.skipValue();
                  closed = true;
               }
            } else if (reader.peek() != 6) {
               x = FloatValueParser.parseAnimatable(reader, composition, true);
            } else {
               reader.skipValue();
               closed = true;
            }
         } else {
            shapes = parseShapeList(reader, composition);
         }
      }

      reader.endObject();
      if (closed) {
         composition.addWarning("Lottie doesn't support expressions.");
      }

      // When k was read, x and y are ignored. Otherwise either of them may be null if absent.
      return shapes != null ? shapes : new SplitPointValue(x, y);
   }

   public static KeyframedPointValue parseShapeList(JsonTokenReader reader, Composition composition) {
      ArrayList keyframes = new ArrayList<>();
      // Peek kind 1 selects the keyframe array branch, and anything else is parsed as one static
      // value.
      if (reader.peek() == 1) {
         reader.beginArray();

         while(reader.hasNext()) {
            boolean objectNext;
            // objectNext records whether the next token is of kind 3, and it is passed on to
            // ShapeValueParser.
            if (reader.peek() == 3) {
               objectNext = true;
            } else {
               objectNext = false;
            }

            float density = DisplayUtils.getDisplayDensity();
            ValueMode mode = ValueMode.SHAPE;
            keyframes.add(new ShapeEntry(composition, ShapeValueParser.parse(reader, composition, density, mode, objectNext, false)));
         }

         reader.endArray();
         ShapeSorter.sort(keyframes);
      } else {
         keyframes.add(new ShapeValue(StaticValueParser.parse(reader, DisplayUtils.getDisplayDensity())));
      }

      return new KeyframedPointValue(keyframes);
   }
}

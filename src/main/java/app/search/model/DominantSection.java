/*
 * Serializable search model with three nullable, optional strings: path, caption and route. The
 * nested serializer decodes elements at indices 0, 1 and 2 into locals and records which ones
 * arrived in a bit set. The constructor keeps a value only when its bit is set and stores null
 * otherwise, so no input is rejected for missing fields. writeSelf writes only non-null fields
 * unless the format asks for defaults, so every value survives a write followed by a read. Indices
 * must agree across the descriptor, childSerializers, deserialize and writeSelf.
 */
package app.search.model;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class DominantSection {
    public static final DominantSectionCompanion Companion = new DominantSectionCompanion(null);
    public final String caption;
    public final String path;
    public final String route;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DominantSection)) {
            return false;
        }
        DominantSection dominantSection = (DominantSection) obj;
        // Two instances are equal only when path, caption and route all match, with null matching
        // null.
        return Intrinsics.areEqual(this.path, dominantSection.path) && Intrinsics.areEqual(this.caption, dominantSection.caption) && Intrinsics.areEqual(this.route, dominantSection.route);
    }

    @Override
    public final int hashCode() {
        // Folds path, caption and route with factor 31, counting null as 0. For example, path "a"
        // alone gives 97 * 31 * 31 = 93217, and all null gives 0.
        String path = this.path;
        int result = (path == null ? 0 : path.hashCode()) * 31;
        String caption = this.caption;
        int result2 = (result + (caption == null ? 0 : caption.hashCode())) * 31;
        String route = this.route;
        return result2 + (route != null ? route.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DominantSection(path=" + this.path + ", caption=" + this.caption + ", route=" + this.route + ")";
    }

    /**
     * Empty companion; the marker constructor delegates to the plain one.
     */
    public static final class DominantSectionCompanion {
        public DominantSectionCompanion() {
        }

        public DominantSectionCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bits 1, 2 and 4 of seenFields select path, caption and route. For example, seenFields 5
     * keeps path and route and sets caption to null whatever was passed, and 0 gives all three
     * null.
     */
    public DominantSection(int seenFields, String path, String caption, String route, SerializationConstructorMarker marker) {
        if ((seenFields & 1) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((seenFields & 2) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
        if ((seenFields & 4) == 0) {
            this.route = null;
        } else {
            this.route = route;
        }
    }

    public static final class DominantSectionSerializer implements GeneratedSerializer {
        public static final DominantSectionSerializer INSTANCE;

        @Override // GeneratedSerializer
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Three nullable string serializers, in index order 0, 1 and 2.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public DominantSection deserialize(Decoder decoder) {
            int seenFields;
            String route;
            String path;
            String caption;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            // decodedPath is declared outside both branches because each branch assigns path from
            // it.
            String decodedPath = null;
            // A sequential decoder supplies every element in order, so all three are read at once
            // and seenFields is 7.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                decodedPath = input.decodeNullableSerializableElement(getDescriptor(), 0, stringSerializer, null);
                String decodedCaption = input.decodeNullableSerializableElement(getDescriptor(), 1, stringSerializer, null);
                route = input.decodeNullableSerializableElement(getDescriptor(), 2, stringSerializer, null);
                caption = decodedCaption;
                path = decodedPath;
                seenFields = 7;
            } else {
                boolean decoding = true;
                seenFields = 0;
                String decodedRoute = null;
                caption = null;
                // Reads indices until -1 and sets one bit for each element. A repeated element is
                // decoded again with its earlier value passed as the previous value.
                while (decoding) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedPath = input.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, decodedPath);
                        seenFields |= 1;
                    } else if (index == 1) {
                        caption = input.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, caption);
                        seenFields |= 2;
                    } else {
                        if (index != 2) {
                            // Any index outside 0 to 2 throws UnknownFieldException with that index.
                            throw new UnknownFieldException(index);
                        }
                        decodedRoute = input.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, decodedRoute);
                        seenFields |= 4;
                    }
                }
                // Elements that never arrived stay null here, and their clear bits make the
                // constructor store null as well.
                path = decodedPath;
                route = decodedRoute;
            }
            // Reached only after the loop ends normally, because an unknown index throws before
            // endStructure.
            input.endStructure(descriptor);
            return new DominantSection(seenFields, path, caption, route, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            // Returns the one descriptor built in the static block, which every encode and decode
            // shares.
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Opens the structure, lets writeSelf emit the fields, then closes it; writeSelf does not
         * begin or end the structure itself.
         */
        public void encodeValue(Encoder encoder, DominantSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            DominantSection.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (DominantSection) obj);
        }

        static {
            // INSTANCE is assigned before the descriptor, which takes the serializer as an
            // argument. Each addElement passes true, marking all three elements optional, and the
            // call order fixes path, caption and route at indices 0, 1 and 2.
            DominantSectionSerializer dominantSectionSerializer = new DominantSectionSerializer();
            INSTANCE = dominantSectionSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.search.model.DominantSection", dominantSectionSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("caption", true);
            pluginGeneratedSerialDescriptor.addElement("route", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public static final PluginGeneratedSerialDescriptor descriptor;
    }

    /**
     * Each field is written when it is non-null or when the format asks for defaults. A skipped
     * null reads back as null because its bit stays clear.
     */
    public static final void writeSelf(DominantSection self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.path != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.path);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.caption != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.caption);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.route != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.route);
        }
    }
}

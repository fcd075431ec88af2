package app.search.model;

import d80.c2_2;
import d80.h2_2;
import d80.l0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import z70.p_2;

/**
 * All three fields are optional; each missing one becomes null.
 */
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
        return Intrinsics.areEqual(this.path, dominantSection.path) && Intrinsics.areEqual(this.caption, dominantSection.caption) && Intrinsics.areEqual(this.route, dominantSection.route);
    }

    @Override
    public final int hashCode() {
        String path = this.path;
        int result = (path == null ? 0 : path.hashCode()) * 31;
        String caption = this.caption;
        // Combines path, caption and route with factor 31, with null as 0. Path "a" and the others
        // null gives 97 * 31 * 31 = 93217.
        int result2 = (result + (caption == null ? 0 : caption.hashCode())) * 31;
        String route = this.route;
        return result2 + (route != null ? route.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DominantSection(path=" + this.path + ", caption=" + this.caption + ", route=" + this.route + ")";
    }

    public static final class DominantSectionCompanion {
        public DominantSectionCompanion() {
        }

        public DominantSectionCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bits 0, 1 and 2 of seenFields (values 1, 2 and 4) mark path, caption and route. No bit is
     * required, so seenFields 0 gives all nulls. Input holding only route gives seenFields 4.
     */
    public DominantSection(int seenFields, String path, String caption, String route, c2_2 marker) {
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

    public static final class DominantSectionSerializer implements l0_2 {
        public static final DominantSectionSerializer INSTANCE;

        @Override // d80.l0_2
        public KSerializer[] childSerializers() {
            h2_2 stringSerializer = h2_2.a;
            return new KSerializer[]{a80.a_2.t(stringSerializer), a80.a_2.t(stringSerializer), a80.a_2.t(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public DominantSection deserialize(Decoder decoder) {
            int seenFields;
            String route;
            String path;
            String caption;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            c80.c_2 input = decoder.b(descriptor);
            String decodedPath = null;
            // This path reads indices 0, 1 and 2 in order and sets seenFields to 7.
            if (input.u()) {
                h2_2 stringSerializer = h2_2.a;
                decodedPath = (String) input.B(getDescriptor(), 0, stringSerializer, null);
                String decodedCaption = (String) input.B(getDescriptor(), 1, stringSerializer, null);
                route = (String) input.B(getDescriptor(), 2, stringSerializer, null);
                caption = decodedCaption;
                path = decodedPath;
                seenFields = 7;
            } else {
                boolean decoding = true;
                seenFields = 0;
                String decodedRoute = null;
                caption = null;
                while (decoding) {
                    int index = input.t(descriptor);
                    // -1 ends the loop. Elements may come in any order, and a repeated element
                    // replaces the earlier value, which is passed back into B.
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedPath = (String) input.B(getDescriptor(), 0, h2_2.a, decodedPath);
                        seenFields |= 1;
                    } else if (index == 1) {
                        caption = (String) input.B(getDescriptor(), 1, h2_2.a, caption);
                        seenFields |= 2;
                    } else {
                        if (index != 2) {
                            // Any index outside 0 to 2 throws p_2 with that index.
                            throw new p_2(index);
                        }
                        decodedRoute = (String) input.B(getDescriptor(), 2, h2_2.a, decodedRoute);
                        seenFields |= 4;
                    }
                }
                path = decodedPath;
                route = decodedRoute;
            }
            input.c(descriptor);
            return new DominantSection(seenFields, path, caption, route, (c2_2) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // d80.l0_2
        public KSerializer[] typeParametersSerializers() {
            return l0_2.a_2.a(this);
        }

        public void encodeValue(Encoder encoder, DominantSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            c80.d_2 output = encoder.b(descriptor);
            DominantSection.writeSelf(value, output, descriptor);
            output.c(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (DominantSection) obj);
        }

        static {
            DominantSectionSerializer dominantSectionSerializer = new DominantSectionSerializer();
            INSTANCE = dominantSectionSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.search.model.DominantSection", dominantSectionSerializer, 3);
            // The order of registration fixes the indices: path 0, caption 1, route 2.
            // deserialize, writeSelf and the seenFields bits all depend on these numbers. All
            // three are registered with true.
            pluginGeneratedSerialDescriptor.l("path", true);
            pluginGeneratedSerialDescriptor.l("caption", true);
            pluginGeneratedSerialDescriptor.l("route", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public static final PluginGeneratedSerialDescriptor descriptor;
    }

    public static final void writeSelf(DominantSection self, c80.d_2 output, SerialDescriptor serialDesc) {
        // Each field is written only when it is non-null or when output.b0 is true for its index,
        // so null fields may be left out of the output.
        if (output.b0(serialDesc, 0) || self.path != null) {
            output.f0(serialDesc, 0, h2_2.a, self.path);
        }
        if (output.b0(serialDesc, 1) || self.caption != null) {
            output.f0(serialDesc, 1, h2_2.a, self.caption);
        }
        if (output.b0(serialDesc, 2) || self.route != null) {
            output.f0(serialDesc, 2, h2_2.a, self.route);
        }
    }
}

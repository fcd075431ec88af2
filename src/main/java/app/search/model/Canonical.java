/*
 * Serializable search model holding an optional, nullable domain and a required link. The nested
 * serializer reads elements either sequentially or by index and records which ones arrived in a
 * bit set. The deserializing constructor uses that set to reject input without link and to store
 * null for a missing domain. writeSelf is the matching writer, and encodeValue calls it between
 * beginStructure and endStructure. Element indices 0 and 1 are shared by the descriptor,
 * childSerializers, deserialize and writeSelf, so they must change together.
 */
package app.search.model;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class Canonical {
    public static final CanonicalCompanion Companion = new CanonicalCompanion(null);
    public final String domain;
    public final String link;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Canonical)) {
            return false;
        }
        Canonical canonical = (Canonical) obj;
        return Intrinsics.areEqual(this.domain, canonical.domain) && Intrinsics.areEqual(this.link, canonical.link);
    }

    /**
     * Computes 31 * hash(domain) + hash(link), counting a null domain as 0; a null domain with
     * link "a" gives 97. link is read without a null check, and the deserializing constructor
     * assigns it only after the link bit check passes.
     */
    @Override
    public final int hashCode() {
        String domain = this.domain;
        return ((domain == null ? 0 : domain.hashCode()) * 31) + this.link.hashCode();
    }

    @Override
    public final String toString() {
        return "Canonical(domain=" + this.domain + ", link=" + this.link + ")";
    }

    /**
     * Holds no members; the marker constructor just delegates to the plain one.
     */
    public static final class CanonicalCompanion {
        public CanonicalCompanion() {
        }

        public CanonicalCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bit 0 of seenFields marks domain and bit 1 marks link. Only bit 1 is checked: without it,
     * throwMissingFieldException is called with the descriptor. Input holding only link gives seenFields 2 and a null
     * domain.
     */
    public Canonical(int seenFields, String domain, String link, SerializationConstructorMarker marker) {
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, CanonicalSerializer.INSTANCE.getDescriptor());
        }
        if ((seenFields & 1) == 0) {
            this.domain = null;
        } else {
            this.domain = domain;
        }
        this.link = link;
    }

    public static final class CanonicalSerializer implements GeneratedSerializer {
        public static final CanonicalSerializer INSTANCE;

        @Override // GeneratedSerializer
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Canonical deserialize(Decoder decoder) {
            int seenFields;
            String link;
            String domain;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                domain = input.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, null);
                link = input.decodeStringElement(getDescriptor(), 1);
                seenFields = 3;
            } else {
                boolean decoding;
                String decodedLink = null;
                seenFields = 0;
                domain = null;
                decoding = true;
                // If an element is repeated in the input, it is decoded again and the later value
                // replaces the earlier one.
                while (decoding) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        domain = input.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, domain);
                        seenFields |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 throws UnknownFieldException with that index.
                            throw new UnknownFieldException(index);
                        }
                        decodedLink = input.decodeStringElement(getDescriptor(), 1);
                        seenFields |= 2;
                    }
                }
                // If link never arrived, decodedLink stays null and seenFields lacks bit 1, so the
                // constructor throws instead of storing the null.
                link = decodedLink;
            }
            // endStructure is called only after all elements are read; an UnknownFieldException
            // thrown in the loop skips it.
            input.endStructure(descriptor);
            return new Canonical(seenFields, domain, link, (SerializationConstructorMarker) null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void encodeValue(Encoder encoder, Canonical value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            Canonical.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (Canonical) obj);
        }

        static {
            // INSTANCE is set before the descriptor is built because the descriptor takes the
            // serializer as an argument. addElement with true marks domain optional and with false
            // makes link required, and the call order fixes their indices at 0 and 1.
            CanonicalSerializer canonicalSerializer = new CanonicalSerializer();
            INSTANCE = canonicalSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sylavel.search.model.Canonical", canonicalSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("domain", true);
            pluginGeneratedSerialDescriptor.addElement("link", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public static final PluginGeneratedSerialDescriptor descriptor;
    }

    public static final void writeSelf(Canonical self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        // domain is written when it is non-null or when the format asks for defaults. An omitted
        // null domain reads back as null because bit 0 stays clear. link is always written, so a
        // round trip keeps the required field.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.domain != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.domain);
        }
        output.encodeStringElement(serialDesc, 1, self.link);
    }
}

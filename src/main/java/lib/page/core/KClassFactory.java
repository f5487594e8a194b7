/*
 * Holds one ReflectionProvider for the process and forwards each static lookup to it. The static
 * block creates a ReflectionProviderImpl reflectively and falls back to a plain ReflectionProvider
 * when the cast or construction fails with the caught exceptions. The unnamed getFieldInfo passes
 * an empty type string to the provider. getMessageDescriptor first fetches the class's Descriptor,
 * then asks the provider to build a message descriptor from it with an empty list and true.
 */
package lib.page.core;

import java.util.Collections;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class KClassFactory {

    public static final ReflectionProvider reflection;
    public static final Descriptor[] emptyDescriptors;

    static {
        ReflectionProvider p = null;
        // Only these three exceptions are caught; any other exception thrown while constructing
        // fails class initialization.
        try { p = (ReflectionProvider)ReflectionProviderImpl.class.newInstance(); }
        catch (ClassCastException e) { }
        catch (InstantiationException e) { }
        catch (IllegalAccessException e) { }
        reflection = p  != null ? p : new ReflectionProvider();
        emptyDescriptors = new Descriptor[0];
    }

    public static PropertyAccessor getSchema(MessageType y) {
        return reflection.getSchema(y);
    }

    public static Descriptor getDescriptor(Class messageClass) {
        return reflection.getDescriptor(messageClass);
    }

    public static MessageInfo getFieldInfo(Class incomingClass) {
        return reflection.getFieldInfo(incomingClass, "");
    }

    public static MessageInfo getNamedFieldInfo(Class incomingClass, String type) {
        return reflection.getFieldInfo(incomingClass, type);
    }

    public static FieldSchema getFieldSchema(FieldDef fieldSchema) {
        return reflection.getFieldSchema(fieldSchema);
    }

    public static EnumSchema getOneofSchema(OneofDef oneofDef) {
        return reflection.getOneofSchema(oneofDef);
    }

    public static MessageDescriptor getMessageDescriptor(Class decoratorClass) {
        Descriptor descriptor = getDescriptor(decoratorClass);
        return reflection.createMessageDescriptor(descriptor, Collections.emptyList(), true);
    }

    public static PropertyReference getEnumSchema(MessageOptions options) {
        return reflection.getEnumSchema(options);
    }

    public static ObjectWrapper getExtensionSchema(ParserSource extendable) {
        return reflection.getExtensionSchema(extendable);
    }

    public static String getTypeName(FunctionBase param) {
        return reflection.getTypeName(param);
    }

    public static String getExtensionName(Lambda lambda) {
        return reflection.getExtensionName(lambda);
    }
}

/*
 * Wraps strings longer than one character as "L…;"; "Foo" becomes "LFoo;".
 */
package signature

object ObjectTypeDescriptor : (String) -> String {
    override fun invoke(typeDesc: String): String =
        if (typeDesc.length > 1) "L$typeDesc;" else typeDesc
}

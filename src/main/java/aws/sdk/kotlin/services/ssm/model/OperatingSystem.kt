/*
 * Models the operating systems of managed nodes as a closed set of ten known wire strings plus
 * SdkUnknown for any other string. fromValue decodes a string into a case, and value or toString
 * encodes the case back, so the round trip keeps the original text. Because the class is sealed, a
 * when over it must cover SdkUnknown or have an else branch.
 */
package aws.sdk.kotlin.services.ssm.model

/**
 * An operating system of managed nodes.
 */
sealed class OperatingSystem {
    /**
     * Holds the exact wire string, in upper case with underscores: AmazonLinux2 maps to
     * "AMAZON_LINUX_2" and RedhatEnterpriseLinux to "REDHAT_ENTERPRISE_LINUX".
     */
    abstract val value: String

    object Windows : OperatingSystem() {
        override val value: String = "WINDOWS"
        override fun toString(): String = value
    }

    object AmazonLinux : OperatingSystem() {
        override val value: String = "AMAZON_LINUX"
        override fun toString(): String = value
    }

    object AmazonLinux2 : OperatingSystem() {
        override val value: String = "AMAZON_LINUX_2"
        override fun toString(): String = value
    }

    object Ubuntu : OperatingSystem() {
        override val value: String = "UBUNTU"
        override fun toString(): String = value
    }

    object RedhatEnterpriseLinux : OperatingSystem() {
        override val value: String = "REDHAT_ENTERPRISE_LINUX"
        override fun toString(): String = value
    }

    object Suse : OperatingSystem() {
        override val value: String = "SUSE"
        override fun toString(): String = value
    }

    object Centos : OperatingSystem() {
        override val value: String = "CENTOS"
        override fun toString(): String = value
    }

    object OracleLinux : OperatingSystem() {
        override val value: String = "ORACLE_LINUX"
        override fun toString(): String = value
    }

    object Debian : OperatingSystem() {
        override val value: String = "DEBIAN"
        override fun toString(): String = value
    }

    object Macos : OperatingSystem() {
        override val value: String = "MACOS"
        override fun toString(): String = value
    }

    /**
     * Keeps the raw string, so a value this client does not recognise is passed on rather than
     * rejected. Two SdkUnknown values with equal strings are equal.
     */
    data class SdkUnknown(override val value: String) : OperatingSystem() {
        override fun toString(): String = value
    }

    /**
     * The lookup is case-sensitive: "MACOS" gives Macos, while "macos" gives SdkUnknown("macos").
     * Each new case needs a branch here as well as its object.
     */
    companion object {
        /** Maps a wire value to its case, or to SdkUnknown for a value this client does not know. */
        fun fromValue(str: String): OperatingSystem = when (str) {
            "WINDOWS" -> Windows
            "AMAZON_LINUX" -> AmazonLinux
            "AMAZON_LINUX_2" -> AmazonLinux2
            "UBUNTU" -> Ubuntu
            "REDHAT_ENTERPRISE_LINUX" -> RedhatEnterpriseLinux
            "SUSE" -> Suse
            "CENTOS" -> Centos
            "ORACLE_LINUX" -> OracleLinux
            "DEBIAN" -> Debian
            "MACOS" -> Macos
            else -> SdkUnknown(str)
        }
    }
}

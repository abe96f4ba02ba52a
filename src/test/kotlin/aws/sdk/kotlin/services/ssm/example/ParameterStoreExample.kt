/*
 * Runs a short parameter-store session from main against an SsmStandIn. It makes two puts under
 * /app/db, lists that path, puts a label on the host parameter, then prints that parameter's
 * history line by line. The nested use blocks close the client before the SsmStandIn, and
 * runBlocking lets the suspending client calls run from a plain main.
 */
package aws.sdk.kotlin.services.ssm.example

import aws.sdk.kotlin.services.ssm.SsmClient
import aws.sdk.kotlin.services.ssm.model.GetParameterHistoryRequest
import aws.sdk.kotlin.services.ssm.model.GetParametersByPathRequest
import aws.sdk.kotlin.services.ssm.model.LabelParameterVersionRequest
import aws.sdk.kotlin.services.ssm.model.ParameterType
import aws.sdk.kotlin.services.ssm.model.PutParameterRequest
import aws.sdk.kotlin.services.ssm.standin.SsmStandIn
import kotlinx.coroutines.runBlocking

/** The README's example: stores two parameters, reads them back by path, labels one, reads its history. */
fun main() {
    SsmStandIn().use { ssm ->
        SsmClient { endpointUrl = ssm.endpointUrl }.use { client ->
            runBlocking {
                client.putParameter(PutParameterRequest { name = "/app/db/host"; value = "db.local"; type = ParameterType.String })
                client.putParameter(PutParameterRequest { name = "/app/db/port"; value = "5432"; type = ParameterType.String })
                // A non-recursive listing of /app/db returns both parameters, which were put just
                // above and never overwritten.
                client.getParametersByPath(GetParametersByPathRequest { path = "/app/db" }).parameters?.forEach {
                    println("${it.name} = ${it.value} (version ${it.version})")
                }
                // No version is given, so prod is attached to the latest version of the host
                // parameter.
                client.labelParameterVersion(LabelParameterVersionRequest { name = "/app/db/host"; labels = listOf("prod") })
                client.getParameterHistory(GetParameterHistoryRequest { name = "/app/db/host" }).parameters?.forEach {
                    println("${it.name} v${it.version}: ${it.value} labels=${it.labels}")
                }
            }
        }
    }
}

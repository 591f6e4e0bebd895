// Run by gmavenplus at the start of the build (see pom.xml). Maven downloads each AAR that the pom
// names but puts none on a class path: this unpacks each into target/aar/<group>.<artifact> (its
// res folder and manifest are linked by tools/prepare.py) and adds its classes.jar and libs/*.jar
// to the project's artifacts, in the AAR's scope, so that kotlinc, javac and surefire see them.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def jars = []
project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(project.build.directory, "aar/${aar.groupId}.${aar.artifactId}")
    def stamp = new File(dir, '.version')
    if (!stamp.exists() || stamp.text != aar.version) {
        dir.deleteDir()
        def zip = new ZipFile(aar.file)
        zip.entries().findAll { !it.directory }.each { entry ->
            def out = new File(dir, entry.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(entry) }
        }
        zip.close()
        stamp.text = aar.version
    }
    def found = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    found.findAll { it.exists() }.each { jar ->
        def a = new DefaultArtifact(aar.groupId, aar.artifactId, aar.version, aar.scope, 'jar',
                jar.name == 'classes.jar' ? 'classes' : jar.name - '.jar', handler)
        a.file = jar
        a.resolved = true
        jars << a
    }
}
// Maven filters the resolved set again for each plug-in's scope, so the jars join that set
def all = new LinkedHashSet(project.artifacts)
all.addAll(jars)
project.setResolvedArtifacts(all)

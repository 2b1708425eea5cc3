/*
 * Does the editor host's part for one GSP file: finds the provider that META-INF/plugin.xml registers
 * for GSP, lets its updater write the notice into the file given as the first argument, and prints
 * the file. A notice and its keyword may follow as arguments.
 */
package org.apache.grails.intellij.module.copyright;

import com.intellij.openapi.vfs.VirtualFile;
import com.maddyhome.idea.copyright.CopyrightProfile;
import com.maddyhome.idea.copyright.psi.UpdateCopyright;
import com.maddyhome.idea.copyright.psi.UpdateCopyrightsProvider;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.xml.parsers.DocumentBuilderFactory;

public class CopyrightExample {
    public static void main(String[] args) throws Exception {
        Path path = Path.of(args[0]);
        String notice = args.length > 1 ? args[1] : "Copyright 2026 the original authors.";
        String keyword = args.length > 2 ? args[2] : "Copyright";
        String provider = null;
        try (InputStream in = CopyrightExample.class.getResourceAsStream("/META-INF/plugin.xml")) {
            NodeList updaters = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("copyright.updater");
            for (int i = 0; i < updaters.getLength(); i++) {
                Element updater = (Element) updaters.item(i);
                if ("GSP".equals(updater.getAttribute("filetype"))) {
                    provider = updater.getAttribute("implementation");
                }
            }
        }
        UpdateCopyrightsProvider copyrights = (UpdateCopyrightsProvider) Class.forName(provider).getDeclaredConstructor().newInstance();
        UpdateCopyright update = copyrights.createInstance(null, null, new VirtualFile(path), null, new CopyrightProfile(notice, keyword));
        update.prepare();
        update.complete();
        System.out.print(Files.readString(path));
    }
}

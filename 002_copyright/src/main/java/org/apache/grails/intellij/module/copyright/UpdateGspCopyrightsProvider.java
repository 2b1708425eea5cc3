package org.apache.grails.intellij.module.copyright;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.maddyhome.idea.copyright.CopyrightProfile;
import com.maddyhome.idea.copyright.psi.UpdateCopyright;
import com.maddyhome.idea.copyright.psi.UpdateCopyrightsProvider;

public final class UpdateGspCopyrightsProvider extends UpdateCopyrightsProvider {
    @Override
    public UpdateCopyright createInstance(Project project, com.intellij.openapi.module.Module module, VirtualFile file, FileType base, CopyrightProfile options) {
        // The base file type argument is not passed on; the updater receives only the project,
        // module, file and profile.
        return new UpdateGspFileCopyright(project, module, file, options);
    }
}

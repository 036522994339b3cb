// The lesson preview's content sandbox (LessonPreviewView loads it for "paperlab:content-v1" pages): it mounts the
// content's markup in the page, drops what could leave the page (frames, forms, links, base, meta, external
// sources), and runs the content's own inline scripts under the page's nonce. active=false mounts it inert.
(function () {
  const blockedTags = 'script,iframe,frame,frameset,object,embed,form,base,meta,link';
  const blockedAttrs = ['href', 'xlink:href', 'action', 'formaction', 'srcset', 'srcdoc', 'ping', 'target', 'nonce', 'integrity'];
  window.mountContentSandbox = async function (raw, options) {
    if (typeof raw !== 'string') throw new TypeError('content must be text');
    const template = document.createElement('template');
    template.innerHTML = raw.replace(/^<!--paperlab:content-v1-->/, '');
    const scripts = [];
    template.content.querySelectorAll('script').forEach(node => {
      if (!node.hasAttribute('src')) scripts.push(node.textContent);
    });
    template.content.querySelectorAll(blockedTags).forEach(node => node.remove());
    template.content.querySelectorAll('*').forEach(node => {
      [...node.attributes].forEach(attr => {
        const name = attr.name.toLowerCase();
        if (name.startsWith('on') || blockedAttrs.includes(name) ||
            (name === 'src' && !/^(data|blob):/i.test(attr.value))) node.removeAttribute(attr.name);
      });
    });
    const root = document.createElement('main');
    root.dataset.channel = options && options.channel || '';
    root.appendChild(template.content);
    document.body.appendChild(root);
    if (options && options.active === false) {
      document.documentElement.inert = true;
      return root;
    }
    for (const code of scripts) {
      const node = document.createElement('script');
      if (options && options.nonce) node.setAttribute('nonce', options.nonce);
      node.textContent = code;
      document.body.appendChild(node);
    }
    return root;
  };
})();
